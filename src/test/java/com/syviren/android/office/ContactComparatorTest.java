package com.syviren.android.office;

import static org.junit.Assert.assertEquals;

import com.syviren.android.addresslist.ContactComparator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The address book's order of names: Latin initials A-Z whatever their case, then every other initial by code. */
public class ContactComparatorTest {
    @Test
    public void putsLatinInitialsFirstIgnoringCaseThenTheRest() {
        List<String> names = new ArrayList<>(Arrays.asList("张三", "zed", "1st shift", "Bob", "ann", "#ops"));
        names.sort(new ContactComparator());
        assertEquals(Arrays.asList("ann", "Bob", "zed", "#ops", "1st shift", "张三"), names);
    }
}
