package com.ixratia.usedcar.base.update;

import androidx.core.content.FileProvider;

/**
 * 版本更新使用的 FileProvider
 */
public class UsedCarForUpdateProvider extends FileProvider {
}
