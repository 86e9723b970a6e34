package com.zaldero.cleaner.app;

import androidx.databinding.e_2;

@e_2
public class BindingHolder {
}
