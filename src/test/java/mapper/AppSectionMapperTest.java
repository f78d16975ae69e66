/*
 * Checks under Robolectric what AppSectionMapper.toSections() builds: the function it returns maps
 * a list of apps to section rows, and the test asserts the row count, where the header sits, the
 * order of the apps and the empty case.
 */
package mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.model.AppSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSectionMapperTest {

    /** A section without apps gets no header: no locked apps, no "locked" header; no apps, no rows. */
    @Test
    public void emptySectionsHaveNoHeader() {
        List<AppSection> rows = AppSectionMapper.toSections()
                .apply(Arrays.asList(new AppModel("a", "A"), new AppModel("b", "B")));
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).isHeader);
        // B, given second, lands at index 2, after the header row and one more row.
        assertEquals("B", rows.get(2).t.getAppName());
        assertTrue(AppSectionMapper.toSections().apply(Collections.emptyList()).isEmpty());
    }
}
