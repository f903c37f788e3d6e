package com.syviren.android;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import com.calvavia.mvvm.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test public void theManifestsApplicationStartsAndKeepsItsInstance() {
        assertSame(RuntimeEnvironment.getApplication(), App.Companion.getInstance());
    }
}
