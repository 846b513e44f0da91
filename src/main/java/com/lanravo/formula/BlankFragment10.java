package com.lanravo.formula;

/** The topic that card_view10 opens. */
public class BlankFragment10 extends BlankFragment {
}
