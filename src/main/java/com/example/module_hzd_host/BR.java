/*
 * Ids of the binding variables; _all, zero, stands for every variable.
 */
package com.example.module_hzd_host;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
