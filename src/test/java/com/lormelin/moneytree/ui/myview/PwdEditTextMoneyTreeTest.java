package com.lormelin.moneytree.ui.myview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the code box, whose length is four. Text past that length is cut off, the listener gets
 * the whole text after each change, and clearing reports "". For example, "12" then "3456" reports
 * "12", then "1234".
 */
@RunWith(RobolectricTestRunner.class)
public class PwdEditTextMoneyTreeTest {
    @Test
    public void codeBoxReportsTheCodeUpToItsLengthAndClears() {
        PwdEditTextMoneyTree codeBox = new PwdEditTextMoneyTree(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        codeBox.setOnTextChangeListener(codes::add);

        codeBox.append("12");
        codeBox.append("3456");
        codeBox.clearText();

        assertEquals(4, codeBox.getTextLength());
        assertEquals(List.of("12", "1234", ""), codes);
    }
}
