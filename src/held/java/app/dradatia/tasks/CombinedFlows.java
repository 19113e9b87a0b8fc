/*
 * Builds once, when the class loads, one flow that joins the repository's primary and secondary
 * flows through CombiningFlow, then passes it with a Provider to v_2.h and keeps the result in
 * combinedFlow.
 */
package app.dradatia.tasks;

import java.util.Arrays;

import wb.f_2;
import wb.v_2;

import kotlinx.coroutines.flow.Flow;

import repository.BibleRepository;

import blueprint.extension.CombiningFlow;

public abstract class CombinedFlows {

    public static final f_2 combinedFlow;

    static {
        BibleRepository.Companion.getClass();
        Flow[] elements = Arrays.copyOf(new Flow[]{BibleRepository.primaryFlow, BibleRepository.secondaryFlow}, 2);
        CombiningFlow combiningFlow = new CombiningFlow(elements, 0);
        Provider provider = new Provider(9);
        combinedFlow = v_2.h(combiningFlow, provider);
    }
}
