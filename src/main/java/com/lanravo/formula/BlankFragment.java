package com.lanravo.formula;

import androidx.fragment.app.Fragment;

/**
 * The topic that card_view opens in content_linear. The topics' content is not in the project, so
 * each one shows the placeholder fragment_blank; BlankFragment2 to BlankFragment11 share it.
 */
public class BlankFragment extends Fragment {
    public BlankFragment() {
        super(R.layout.fragment_blank);
    }
}
