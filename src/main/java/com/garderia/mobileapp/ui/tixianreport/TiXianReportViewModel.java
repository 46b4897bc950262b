/*
 * View model for the detail-list screen, adding nothing to its base class beyond passing the
 * application up.
 */
package com.garderia.mobileapp.ui.tixianreport;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class TiXianReportViewModel extends MyBaseViewModel {
    public TiXianReportViewModel(@NonNull Application application) {
        super(application);
    }
}
