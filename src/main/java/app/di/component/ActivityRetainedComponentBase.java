package app.di.component;

/**
 * Exposes the activity component builder and the retained lifecycle object.
 */
public abstract class ActivityRetainedComponentBase
        implements e.b.a.b.b_2, e.b.a.c.c.a.a_2, e.b.a.c.c.c_2.c_3, e.b.b.a {

    @Override
    public abstract e.b.a.c.a.a activityComponentBuilder();

    @Override
    public abstract e.b.a.a getActivityRetainedLifecycle();
}
