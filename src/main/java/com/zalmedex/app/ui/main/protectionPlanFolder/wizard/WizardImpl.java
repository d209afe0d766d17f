/*
 * Contract between the wizard screen and its presenter: the view moves and enables tabs, while the
 * presenter loads data, builds steps and validates tab moves.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard;

public class WizardImpl {

    interface View {

        void setCurrentTab(int tab);

        void setTabEnabled(int tab);

    }

    interface Presenter {

        void prepareData();

        void prepareWizardsData();

        boolean validateTabByIndex(int currentIndex, int index);

    }
}
