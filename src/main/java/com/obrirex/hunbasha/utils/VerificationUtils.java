package com.obrirex.hunbasha.utils;

public class VerificationUtils {

    /**
     * True when the password is one character repeated ("111111") or a run of consecutive
     * characters up or down ("123456", "abcdef", "654321").
     */
    public static boolean passwordSoSimple(String password) {
        if (password == null || password.length() < 2) {
            return true;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < password.length(); i++) {
            int diff = password.charAt(i) - password.charAt(i - 1);
            same &= diff == 0;
            up &= diff == 1;
            down &= diff == -1;
        }
        return same || up || down;
    }
}
