package com.lanravo.formula;

/** The topic that card_view11 opens. */
public class BlankFragment11 extends BlankFragment {
}
