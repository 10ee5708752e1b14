package com.eltalor.listenner;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A second tap inside MIN_CLICK_DELAY_TIME of the last accepted one is dropped. */
public class NoFastClickListenerTest extends AppTestBase {

    @Test
    public void dropsClicksInsideTheIntervalAndAcceptsThemAfter() {
        int[] accepted = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new NoFastClickListener() {
            @Override
            public void fastClick(View v) {
                super.fastClick(v);
                accepted[0]++;
            }
        });

        button.performClick();
        button.performClick();
        assertEquals(1, accepted[0]);

        ShadowSystemClock.advanceBy(Duration.ofMillis(NoFastClickListener.MIN_CLICK_DELAY_TIME - 1));
        button.performClick();
        assertEquals(1, accepted[0]);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        button.performClick();
        assertEquals(2, accepted[0]);
    }
}
