/*
 * Builds the main screen's Compose tree from nested lambdas of this one class, with $r8$classId
 * selecting the layer. The default branch provides a density value and renders branch 2. Branch 2
 * passes branch 1 as content to v.n_2.b. Branch 1 builds a padded, colored surface whose content
 * is branch 0. Branch 0 calls MainActivity.MainScreen with the title, the back-button flag and the
 * current deep-link URL. Each branch skips its work under the same changed-flags test.
 */
package app.ui;

import com.zalsato.app.MainActivity;

import f0.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o.N_2;

import v.E_2;
import v.G_2;

import x.D_2;
import x.c0_2;
import x.d0_2;

public final class ContentComposable implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final MainActivity this$0;
    public final String $title;
    public final boolean $showBackButton;

    public ContentComposable(MainActivity mainActivity, String str, boolean z, int i) {
        this.$r8$classId = i;
        this.this$0 = mainActivity;
        this.$title = str;
        this.$showBackButton = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean showBackButton = this.$showBackButton;
        String title = this.$title;
        MainActivity mainActivity = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                x.o_2 composer = (x.o_2) obj;
                // When bits 0 and 1 of the changed flags equal 2 and composer.z() is true,
                // composer.M() is called and nothing is emitted. For example, flags 6 give 6 & 3 =
                // 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // deepLinkState is read each time this branch runs, so MainScreen receives the
                    // URL current at that moment.
                    String deepLinkUrl = (String) mainActivity.deepLinkState.getValue();
                    mainActivity.MainScreen(title, showBackButton, deepLinkUrl, composer, 0);
                }
                return unit;
            }
            case 1: {
                x.o_2 composer = (x.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    N_2 insetSides = new N_2(3);
                    J.g_2 paddingValues = new J.g_2(insetSides);
                    J.l_2 paddingModifier = androidx.compose.foundation.layout.a_2.b.c(paddingValues);
                    long backgroundColor = P.y_2.c(4278849305L);
                    // The surface content is a branch-0 instance carrying the same title and
                    // back-button flag.
                    F.b_2 content = F.g_2.b(composer, -1428872065, new ContentComposable(mainActivity, title, showBackButton, 0));
                    D_2 elevationLocal = G_2.a;
                    composer.Q(-513881741);
                    J1.l_2 shape = P.y_2.a;
                    v.j_2 colorScheme = (v.j_2) composer.l(v.l_2.a);
                    long contentColor;
                    // The content color comes from matching the background against colorScheme
                    // fields in a fixed order, and the first match selects its partner field. For
                    // example, a background equal to colorScheme.f gives colorScheme.g.
                    if (P.p_2.c(backgroundColor, colorScheme.a)) {
                        contentColor = colorScheme.b;
                    } else if (P.p_2.c(backgroundColor, colorScheme.f)) {
                        contentColor = colorScheme.g;
                    } else if (P.p_2.c(backgroundColor, colorScheme.j)) {
                        contentColor = colorScheme.k;
                    } else if (P.p_2.c(backgroundColor, colorScheme.n)) {
                        contentColor = colorScheme.o_3;
                    } else if (P.p_2.c(backgroundColor, colorScheme.w)) {
                        contentColor = colorScheme.x;
                    } else if (P.p_2.c(backgroundColor, colorScheme.c)) {
                        contentColor = colorScheme.d;
                    } else if (P.p_2.c(backgroundColor, colorScheme.h)) {
                        contentColor = colorScheme.i;
                    } else if (P.p_2.c(backgroundColor, colorScheme.l)) {
                        contentColor = colorScheme.m;
                    } else if (P.p_2.c(backgroundColor, colorScheme.y)) {
                        contentColor = colorScheme.z;
                    } else if (P.p_2.c(backgroundColor, colorScheme.u)) {
                        contentColor = colorScheme.v;
                    } else {
                        boolean matchesSurface = P.p_2.c(backgroundColor, colorScheme.p);
                        contentColor = colorScheme.q;
                        if (!matchesSurface) {
                            if (P.p_2.c(backgroundColor, colorScheme.r)) {
                                contentColor = colorScheme.s;
                            } else if (!P.p_2.c(backgroundColor, colorScheme.D) && !P.p_2.c(backgroundColor, colorScheme.F) && !P.p_2.c(backgroundColor, colorScheme.G)
                                    && !P.p_2.c(backgroundColor, colorScheme.H) && !P.p_2.c(backgroundColor, colorScheme.I) && !P.p_2.c(backgroundColor, colorScheme.J)) {
                                contentColor = P.p_2.g;
                            }
                        }
                    }
                    // P.p_2.g serves as the no-match value. In that case the color already
                    // provided through v.m_2.a is used instead.
                    long resolvedColor = contentColor == P.p_2.g ? ((P.p_2) composer.l(v.m_2.a)).a : contentColor;
                    d0_2[] providedValues = new d0_2[2];
                    float elevation = 0;
                    c0_2 absoluteElevationLocal = G_2.a;
                    // The elevation added here is 0, so the total equals the value inherited from
                    // absoluteElevationLocal.
                    float totalElevation = ((x0.e_2) composer.l(absoluteElevationLocal)).p + elevation;
                    providedValues[0] = v.m_2.a.a(new P.p_2(resolvedColor));
                    providedValues[1] = absoluteElevationLocal.a(new x0.e_2(totalElevation));
                    // Both provided values apply to the E_2 content, which is built from the
                    // padding modifier, shape, background, both elevations and the branch-0
                    // content.
                    x.p_2.b(providedValues, F.g_2.b(composer, -70914509, new E_2(paddingModifier, shape, backgroundColor, totalElevation, elevation, content)), composer, 48);
                    composer.s(false);
                }
                return unit;
            }
            case 2: {
                x.o_2 composer = (x.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    v.n_2.b(null, null, null, F.g_2.b(composer, -405604614, new ContentComposable(mainActivity, title, showBackButton, 1)), composer, 3072);
                }
                return unit;
            }
            default: {
                x.o_2 composer = (x.o_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.z()) {
                    composer.M();
                } else {
                    c0_2 densityLocal = h0_2.e;
                    // The current density is read from h0_2.e and provided again as a new x0.c_2
                    // paired with 1.0 for everything beneath.
                    float density = ((x0.b_2) composer.l(densityLocal)).n();
                    x.p_2.a(densityLocal.a(new x0.c_2(density, 1.0F)), F.g_2.b(composer, -828866010, new ContentComposable(mainActivity, title, showBackButton, 2)), composer, 48);
                }
                return unit;
            }
        }
    }
}
