/*
 * Empty class whose only content is the data-binding build-info annotation.
 */
package com.zaldero.cleaner.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingHolder {
}
