package com.lanravo.formula;

/** The topic that card_view7 opens. */
public class BlankFragment7 extends BlankFragment {
}
