package com.ixratia.usedcar.testkt

import app.viewmodel.LoadingViewModel

/**
 * TestKtViewMode的model：只用LoadingViewModel的加载与提示状态
 */
class TestKtModel : LoadingViewModel()
