/*
 * A question's result: the question as SubjectInfo whose options carry the outcome (SubjectOption
 * isCorrect, answerNum, progress) and whose statisticalItems hold the answer counts. The result
 * view holder reads it as a SubjectInfo and casts back for the result-only parts.
 */
package com.pingan.module.live.live.core.model;

public class SubjectResult extends SubjectInfo {
}
