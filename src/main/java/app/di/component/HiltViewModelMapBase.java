package app.di.component;

import c.q.w;

import java.util.Map;

public abstract class HiltViewModelMapBase implements e.b.a.b.f_2, e.b.a.c.b.d_2.b_2, e.b.b.a {

    /**
     * Keys are strings; each value is a g.a.a provider yielding a w.
     */
    @Override
    public abstract Map<String, g.a.a<w>> getHiltViewModelMap();
}
