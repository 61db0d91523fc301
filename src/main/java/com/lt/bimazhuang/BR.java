/*
 * Holds the integer ids of the data-binding variables that the layouts use.
 */
package com.lt.bimazhuang;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
