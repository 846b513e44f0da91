package com.lanravo.formula;

/** The topic that card_view4 opens. */
public class BlankFragment4 extends BlankFragment {
}
