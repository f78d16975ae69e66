package mapper;

import androidx.arch.core.util.Function;

import com.blankj.utilcode.util.StringUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.model.AppSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns app models into rows of AppListAdapter: one row per app for the guide, which appends apps
 * as they load, or a whole list split into a locked and an unlocked section for the app lock list.
 */
public final class AppSectionMapper {

    private AppSectionMapper() {
    }

    public static Function<AppModel, AppSection> create() {
        return AppSection::new;
    }

    /**
     * The list must come sorted with the locked (selected) apps first, as AppListViewModel sorts
     * it. A section without apps gets no header.
     */
    public static Function<List<AppModel>, List<AppSection>> toSections() {
        return apps -> {
            List<AppSection> sections = new ArrayList<>();
            boolean unlockedHeader = false;
            for (AppModel app : apps) {
                if (sections.isEmpty() && app.isSelected()) {
                    sections.add(new AppSection(true, StringUtils.getString(R.string.applist_locked_header)));
                } else if (!app.isSelected() && !unlockedHeader) {
                    sections.add(new AppSection(true, StringUtils.getString(R.string.applist_unlocked_header)));
                    unlockedHeader = true;
                }
                sections.add(new AppSection(app));
            }
            return sections;
        };
    }
}
