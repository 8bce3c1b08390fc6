package app.di.component;

/**
 * Declares no members; everything it exposes comes from its two interfaces.
 */
public abstract class ViewComponentBase implements e.b.a.b.d_2, e.b.b.a {
}
