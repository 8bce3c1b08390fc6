package app.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelDatabaseTest {
    private final ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void favouritesAddDeleteAllDuplicatesAndList() {
        assertTrue(db.add("bein sports 1"));
        assertTrue(db.add("mbc 2"));
        assertTrue(db.add("bein sports 1"));
        assertEquals(Arrays.asList("bein sports 1", "mbc 2", "bein sports 1"), db.getALL());

        assertTrue(db.delete("bein sports 1"));
        assertEquals(Collections.singletonList("mbc 2"), db.getALL());
        assertFalse("nothing left under that name", db.delete("bein sports 1"));
    }

    @Test
    public void newsStoreAddListAndClear() {
        assertTrue(db.add_new("First title"));
        assertTrue(db.add_new("Second title"));
        assertEquals(Arrays.asList("First title", "Second title"), db.getALL_news());
        assertTrue(db.getALL().isEmpty());

        assertTrue(db.delete_all_news());
        assertTrue(db.getALL_news().isEmpty());
        assertFalse(db.delete_all_news());
    }
}
