/*
 * Checks the question bank: one answer per question, each 1 to 12 ASCII letters, so it can be
 * typed on the keypad.
 */
package com.sylabex.app.ttscaklontong.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BankSoalTest {

    @Test
    public void everyQuestionHasAnAnswerThatFitsTheKeypad() {
        assertEquals(BankSoal.soal.length, BankSoal.jawaban.length);
        for(String jawaban : BankSoal.jawaban) {
            assertTrue(jawaban, jawaban.matches("[A-Za-z]{1,12}"));
        }
    }
}
