package com.welrivo.base;

/**
 * Trigger class that makes Data Binding generate the Binding classes.
 */
public class DataBindingTriggerClass {
}
