package quizzes

import app.entity.ItemEntity

/**
 * A quiz shown in the audio category feed (AudioTypeBuilder.buildQuizItems wraps each one in a list
 * item); it is known by its id like any list item.
 */
interface Quiz : ItemEntity
