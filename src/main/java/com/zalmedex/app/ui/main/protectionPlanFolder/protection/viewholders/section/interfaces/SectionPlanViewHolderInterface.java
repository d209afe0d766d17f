/*
 * Callback through which a plan view holder reports a tapped Plan.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.interfaces;

import com.zalmedex.app.data.network.model.Plan;

public interface SectionPlanViewHolderInterface
{
    void onPlanClicked(Plan plan);
}
