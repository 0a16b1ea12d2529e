/*
 * An empty ViewModel with no fields and only a no-argument constructor.
 */
package com.ellenor.mayan.patient.ui.community;

import androidx.lifecycle.ViewModel;

public class CommunityViewModel extends ViewModel {

    public CommunityViewModel() {
    }
}
