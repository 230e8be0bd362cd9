/*
 * Draws a GraphResult onto the canvas. setGraphInfo stores the graph and invalidates the view.
 * Each onDraw then works out positions afresh from the current width and height. Nodes named like
 * the hit word sit at the centre, and the others are spaced evenly on a circle. Links are drawn
 * first, so node dots and labels paint over the lines.
 */
package com.pingan.course.module.search.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.course.module.search.core.mapping.GraphResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws a knowledge graph: the node named like the searched word in the middle, the other nodes on
 * a circle around it, a line for each link and each node's name.
 */
public class KnowGraphView extends View {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GraphResult mGraph;

    public KnowGraphView(Context context) {
        this(context, null);
    }

    public KnowGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(2f);
        mNodePaint.setColor(Color.parseColor("#FC652F"));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(28f);
    }

    public void setGraphInfo(GraphResult graph) {
        mGraph = graph;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A missing graph or an empty node list draws nothing beyond the default background.
        if (mGraph == null || mGraph.getNodes() == null || mGraph.getNodes().isEmpty()) {
            return;
        }
        List<GraphResult.Node> nodes = mGraph.getNodes();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 70% of half the smaller side. For example, a 1000 by 600 view gives 600 /
        // 2 * 0.7 = 210 px.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.7f;
        Map<String, float[]> points = new HashMap<>();
        // Counting the circle nodes first gives the angle step 2π / others.
        int others = 0;
        for (GraphResult.Node node : nodes) {
            if (!TextUtils.equals(node.getName(), mGraph.getHitWord())) {
                others++;
            }
        }
        int index = 0;
        for (GraphResult.Node node : nodes) {
            float[] p;
            if (TextUtils.equals(node.getName(), mGraph.getHitWord()) || others == 0) {
                p = new float[]{cx, cy};
            } else {
                // index advances only for circle nodes. With 4 of them the angles are 0, 90, 180
                // and 270 degrees, starting right of the centre and turning clockwise on screen,
                // since y grows downward.
                double angle = 2 * Math.PI * index++ / others;
                p = new float[]{cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle))};
            }
            // Positions are keyed by id because links name their ends by id. Nodes sharing an id
            // keep the last position computed.
            points.put(node.getId(), p);
        }
        if (mGraph.getLinks() != null) {
            for (GraphResult.Link link : mGraph.getLinks()) {
                float[] from = points.get(link.getSource());
                float[] to = points.get(link.getTarget());
                // A link that names an id with no position is skipped instead of drawn.
                if (from != null && to != null) {
                    canvas.drawLine(from[0], from[1], to[0], to[1], mLinePaint);
                }
            }
        }
        for (GraphResult.Node node : nodes) {
            float[] p = points.get(node.getId());
            if (p == null) {
                continue;
            }
            canvas.drawCircle(p[0], p[1], 10f, mNodePaint);
            String name = node.getName() == null ? "" : node.getName();
            // The label is centred by moving x left by half its measured width. Its baseline is 40
            // px below the dot's centre.
            canvas.drawText(name, p[0] - mTextPaint.measureText(name) / 2f, p[1] + 40f, mTextPaint);
        }
    }
}
