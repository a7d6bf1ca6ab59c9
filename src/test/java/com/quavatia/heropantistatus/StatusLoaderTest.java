/*
 * Copies and opens the bundled database through StatusLoader and checks that getStatuses() returns
 * all twelve bundled texts in id order. prepare() is called twice to show that a second call does
 * no harm once the file exists. The expected list mirrors the asset, so it must change whenever a
 * status is added, removed or reordered there.
 */
package com.quavatia.heropantistatus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusLoaderTest {

    @Test
    public void readsEveryBundledStatusInOrder() {
        StatusLoader loader = new StatusLoader(RuntimeEnvironment.getApplication());
        loader.prepare();
        // The file already exists, so this call returns early without copying.
        loader.prepare();
        loader.open();
        List<String> texts = new ArrayList<>();
        for (Status status : loader.getStatuses()) {
            texts.add(status.getText());
        }
        // Order matters: StatusLoader's query sorts by id, and this list follows that order.
        assertEquals(List.of(
                "I don't follow the crowd, the crowd follows me.",
                "My attitude is my signature, copy it if you can.",
                "Heroes are not born, they are made on the street.",
                "Silence is my answer, success is my revenge.",
                "Don't test my patience, you will fail the exam.",
                "I walk alone, because lions don't walk in herds.",
                "My style is my own, your rules are yours.",
                "Keep calm and watch the hero enter.",
                "I am not rude, I just reply in your language.",
                "Friends call me hero, enemies call me trouble.",
                "Work hard in silence, let the swag make the noise.",
                "The king doesn't need a crown to rule."), texts);
    }
}
