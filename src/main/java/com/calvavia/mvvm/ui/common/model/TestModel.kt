/*
 * Declares an empty class with no members or behavior.
 */
package com.calvavia.mvvm.ui.common.model

class TestModel
