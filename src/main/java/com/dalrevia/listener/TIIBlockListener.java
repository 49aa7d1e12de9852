/*
 * Declares an empty class with no fields, methods or event handlers.
 */
package com.dalrevia.listener;

public class TIIBlockListener {
}
