package com.lanravo.formula;

/** The topic that card_view2 opens. */
public class BlankFragment2 extends BlankFragment {
}
