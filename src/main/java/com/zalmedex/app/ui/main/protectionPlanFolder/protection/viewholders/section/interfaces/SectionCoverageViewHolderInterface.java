/*
 * Callback a view holder uses to report which Coverage_1 item the user selected.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.interfaces;

import com.zalmedex.app.data.local.model.Coverage_1;

public interface SectionCoverageViewHolderInterface
{
    void onCoverageSelected(Coverage_1 coverage);
}
