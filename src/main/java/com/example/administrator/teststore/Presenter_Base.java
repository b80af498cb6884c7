package com.example.administrator.teststore;

/**
 * Type of the presenter variable of every binding.
 */
public class Presenter_Base {
}
