package com.lanravo.formula;

/** The topic that card_view3 opens. */
public class BlankFragment3 extends BlankFragment {
}
