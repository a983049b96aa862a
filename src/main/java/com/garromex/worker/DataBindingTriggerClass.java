/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.garromex.worker;

public class DataBindingTriggerClass {
}
