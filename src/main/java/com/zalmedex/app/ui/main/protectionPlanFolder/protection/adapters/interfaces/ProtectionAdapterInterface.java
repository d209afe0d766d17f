/*
 * Callback that receives the plan clicks and coverage choices that ProtectionAdapter forwards from
 * its section rows.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters.interfaces;

import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.network.model.Plan;

public interface ProtectionAdapterInterface {
    void onPlanClicked(Plan plan);
    void onCoverageSelected(Coverage_1 coverage);
}
