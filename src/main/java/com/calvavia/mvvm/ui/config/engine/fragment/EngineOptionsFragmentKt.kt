package com.calvavia.mvvm.ui.config.engine.fragment
