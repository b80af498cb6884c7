/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.administrator.teststore.web;

public class Web_OnProfileRessList {
}
