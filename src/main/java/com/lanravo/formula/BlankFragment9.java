package com.lanravo.formula;

/** The topic that card_view9 opens. */
public class BlankFragment9 extends BlankFragment {
}
