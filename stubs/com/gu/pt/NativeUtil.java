package com.gu.pt;

/**
 * Stand-in for the protector runtime that bound the native method bodies. Those bodies are Java
 * now, so there is nothing to bind.
 */
public class NativeUtil {
    public static void classesInit0(int index) {
    }
}
