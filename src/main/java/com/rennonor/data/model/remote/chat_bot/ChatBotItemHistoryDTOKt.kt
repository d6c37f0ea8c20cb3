/*
 * Maps a history item to an answer or a question, using its tag as the question text.
 */
@file:JvmName("ChatBotItemHistoryDTOKt")

package com.rennonor.data.model.remote.chat_bot

fun ChatBotItemHistoryDTO.toChatBotAnswer() =
    ChatBotAnswer(id = id, question = tag, answer = answer, date = date)

fun ChatBotItemHistoryDTO.toChatBotQuestion() =
    ChatBotQuestion(id = id, question = tag, date = date)
