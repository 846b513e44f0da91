package com.lanravo.formula;

/** The topic that card_view8 opens. */
public class BlankFragment8 extends BlankFragment {
}
