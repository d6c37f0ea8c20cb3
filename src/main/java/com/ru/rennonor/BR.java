package com.ru.rennonor;

/** Ids of the data-binding variables; 0 stands for every property. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int handler = 2;
    public static final int presenter = 3;
    public static final int itemCallbacks = 4;
}
