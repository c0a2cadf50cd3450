/*
 * An empty contract that the message screen's activity implements for its presenter.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message;

public interface MessageView {
    
    
}
