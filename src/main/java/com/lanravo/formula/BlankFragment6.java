package com.lanravo.formula;

/** The topic that card_view6 opens. */
public class BlankFragment6 extends BlankFragment {
}
