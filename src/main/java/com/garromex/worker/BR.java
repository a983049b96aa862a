/*
 * Assigns each of eleven names a distinct int id: _all is 0, count through viewHolder run from 1
 * to 9, and task is 10.
 */
package com.garromex.worker;

public class BR {
  public static final int _all = 0;

  public static final int count = 1;

  public static final int goods = 2;

  public static final int info = 3;

  public static final int model = 4;

  public static final int order = 5;

  public static final int shop = 6;

  public static final int statusModel = 7;

  public static final int uiHandler = 8;

  public static final int viewHolder = 9;

  public static final int task = 10;
}
