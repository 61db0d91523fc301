/*
 * Fixed integer ids for the module's bindable variable names.
 */
package com.lt.account;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
