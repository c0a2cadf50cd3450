/*
 * Holds no members, and its private constructor blocks instantiation from outside.
 */
package com.selnerel.jiabasha.component.parts.parts_case.all_case;

public class SingletonClass {

    private SingletonClass(){

    }

}
