/*
 * Integer ids for binding variables; the network-state binding accepts only obj.
 */
package io.github.calmenix.library;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int obj = 2;
}
