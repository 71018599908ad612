/*
 * A QuizStateBase variant carrying one immutable name fixed at construction.
 */
package app.quiz.state;

public final class NamedBattleMember extends QuizStateBase
{
    public final String name;

    public NamedBattleMember(final String name)
    {
        this.name = name;
    }
}
