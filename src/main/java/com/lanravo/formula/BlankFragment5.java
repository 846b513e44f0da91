package com.lanravo.formula;

/** The topic that card_view5 opens. */
public class BlankFragment5 extends BlankFragment {
}
