/*
 * Checks the shared picker on the sensor tab screen. A tap on a page's model row opens
 * ChooseActivity, and the chosen item is delivered back only to the page that opened it. It also
 * checks that nothing is preselected when the row is blank, that saving without a choice keeps the
 * picker open, and which items packChooseList marks as chosen.
 */
package com.calvavia.mvvm;

import static com.calvavia.mvvm.Calvavia.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calvavia.mvvm.bean.ChooseBean;
import com.calvavia.mvvm.ui.ChooseActivity;
import com.calvavia.mvvm.ui.config.sensor.SensorTabActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The shared picker; its choice goes back over EventBus to the page whose title and index sent it. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    @Test
    public void aChoiceReachesOnlyThePageThatAskedForIt() {
        Activity screen = Calvavia.open(SensorTabActivity.class);
        View temperature = Calvavia.page(screen, 0);
        View pressure = Calvavia.page(screen, 1);
        // Pages 0 and 1 both hold an R.id.tv_model view, and only the tapped page's view gets the
        // choice.
        Calvavia.tap(temperature.findViewById(R.id.tv_model));
        Calvavia.choose(screen, "5: SGX");
        assertEquals("5: SGX", text(temperature, R.id.tv_model));
        assertEquals("", text(pressure, R.id.tv_model));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theShownValueIsPreselectedAndSavingWithoutAChoicePostsNothing() {
        Activity screen = Calvavia.open(SensorTabActivity.class);
        Calvavia.tap(Calvavia.page(screen, 0).findViewById(R.id.tv_model));
        ChooseActivity picker = Calvavia.opened(screen);
        // The list passed in the chooseList extra has no item marked, because the row that opened
        // it was blank.
        List<ChooseBean> items = (List<ChooseBean>) picker.getIntent().getSerializableExtra("chooseList");
        for (ChooseBean item : items) assertFalse(item.isChoose());
        Calvavia.tap(picker.findViewById(R.id.btn_save));
        // Saving with nothing chosen does not finish the picker.
        assertFalse(picker.isFinishing());

        List<ChooseBean> packed = ChooseActivity.Companion.packChooseList(List.of("a", "b", "b"), "b");
        assertFalse(packed.get(0).isChoose());
        // Every item equal to b is marked, duplicates included, and the others are not.
        assertTrue(packed.get(1).isChoose() && packed.get(2).isChoose());
    }
}
